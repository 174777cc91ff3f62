package hk.dalvebex.monitor.model;

/**
 * Holds a start and an end string, readable through public fields or accessors.
 */
public class DateRange {

	public String start;
	public String end;

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}
}
