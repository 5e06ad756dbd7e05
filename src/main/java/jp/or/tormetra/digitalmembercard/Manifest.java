/*
 * Holds the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package jp.or.tormetra.digitalmembercard;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="jp.or.tormetra.digitalmembercard.permission.C2D_MESSAGE";
    }
}
