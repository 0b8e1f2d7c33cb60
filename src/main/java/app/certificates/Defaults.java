/*
 * A PackageChecker subclass that only adds a zero-valued constant.
 */
package app.certificates;

public final class Defaults extends PackageChecker {
    public Defaults() {
    }

    public static final int DEFAULT_VALUE = 0;
}
