/*
 * Two constants, PORTRAIT with code 0 and LANDSCAPE with code 1.
 */
package messages;

public enum ScreenOrientation {
    PORTRAIT(0), LANDSCAPE(1);

    public final int code;

    ScreenOrientation(int code) {
        this.code = code;
    }
}
