package promo.model;

/**
 * A request to the promo server: the method number and its parameters.
 */
public class RequestEnvelope<T> {

    private int method;
    private T object;

    public void setMethod(int method) {
        this.method = method;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
