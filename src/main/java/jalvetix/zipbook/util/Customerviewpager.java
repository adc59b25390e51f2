/*
 * A ViewPager whose touch swiping stays off until setEnabledSwipe(true) is called, because the
 * lock flag starts false.
 */
package jalvetix.zipbook.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class Customerviewpager extends ViewPager {
    private boolean lock;

    public Customerviewpager(Context context) {
        super(context);
    }

    public Customerviewpager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With swiping off, both touch methods return false, so child views still get their
        // touches and the pager never drags pages.
        return lock ? super.onTouchEvent(event) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return lock ? super.onInterceptTouchEvent(event) : false;
    }

    public void setEnabledSwipe(boolean b) {
        lock = b;
    }
}
