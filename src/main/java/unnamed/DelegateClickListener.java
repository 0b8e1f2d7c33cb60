/*
 * Holds up to seven callbacks and three flags, and on click passes the clicked view to the one
 * Function1 chosen by action. Action 0 uses the first callback, 1 the second, 2 the third, 3 the
 * fifth and 4 the seventh. Any other action value throws a NullPointerException through throw
 * null.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateClickListener implements View.OnClickListener {
    /**
     * Maps to callbacks out of sequence: 3 selects fifthAction and 4 selects seventhAction. Adding
     * a case means checking this mapping rather than assuming that action n uses the (n+1)th
     * field.
     */
    public final int action;
    /**
     * Each callback is stored as Object and cast to Function1 only when its case runs. A wrong
     * type therefore fails at click time with ClassCastException, and a null fails with
     * NullPointerException on invoke.
     */
    public final Object firstAction;
    public final Object secondAction;
    public final Object thirdAction;
    public final Object fourthAction;
    public final Object fifthAction;
    public final Object sixthAction;
    public final Object seventhAction;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public DelegateClickListener(int action, Object firstAction, Object secondAction, Object thirdAction, Object fourthAction, Object fifthAction, Object sixthAction, Object seventhAction, boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.action = action;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Function1 firstCallback = (Function1) this.firstAction;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                firstCallback.invoke(view);
                return;
            case 1:
                Function1 secondCallback = (Function1) this.secondAction;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                secondCallback.invoke(view);
                return;
            case 2:
                Function1 thirdCallback = (Function1) this.thirdAction;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                thirdCallback.invoke(view);
                return;
            case 3:
                Function1 fifthCallback = (Function1) this.fifthAction;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                fifthCallback.invoke(view);
                return;
            case 4:
                Function1 seventhCallback = (Function1) this.seventhAction;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                seventhCallback.invoke(view);
                return;
            default:
                throw null;
        }
    }
}
