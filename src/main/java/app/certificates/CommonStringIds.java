/*
 * Keeps a generated Android string resource id as a constant.
 */
package app.certificates;

public final class CommonStringIds {
    public static final int common_google_play_services_unknown_issue = 2131755065;

    private CommonStringIds() {
    }
}
