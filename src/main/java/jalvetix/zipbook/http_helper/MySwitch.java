/*
 * Switch that adds nothing to Switch; both constructors pass straight through, so it behaves like
 * a plain Switch.
 */
package jalvetix.zipbook.http_helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The Dr/Cr switch of a voucher line: checked is Dr, unchecked is Cr.
 */
public class MySwitch extends Switch {

	public MySwitch(Context context) {
		super(context);
	}

	public MySwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
