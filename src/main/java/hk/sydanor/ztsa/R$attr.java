/*
 * Holds no attribute IDs, so any reference to an attribute constant here fails to compile.
 */
package hk.sydanor.ztsa;

public final class R$attr {
}
