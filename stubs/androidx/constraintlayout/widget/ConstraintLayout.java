// Stands in for the support library's ConstraintLayout: a plain ViewGroup whose nested Measurer measures the views of the app's layout-solver widgets.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import layout.solver.Sizing;
import widgets.Widget;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    // Measures the widget's view: behavior 1 exactly, any other as wrap, at most the dimension if one is given
    public static class Measurer implements Sizing.Callback {
        @Override
        public void measure(Widget widget, Sizing.Request request) {
            widget.view.measure(spec(request.horizontalBehavior, request.horizontalDimension), spec(request.verticalBehavior, request.verticalDimension));
            request.measuredWidth = widget.view.getMeasuredWidth();
            request.measuredHeight = widget.view.getMeasuredHeight();
            request.measuredBaseline = widget.view.getBaseline();
            request.measuredHasBaseline = request.measuredBaseline >= 0;
        }

        private static int spec(int behavior, int size) {
            return View.MeasureSpec.makeMeasureSpec(size, behavior == 1 ? View.MeasureSpec.EXACTLY : size > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        }
    }
}
