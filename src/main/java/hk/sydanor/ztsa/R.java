package hk.sydanor.ztsa;

public final class R {
}
