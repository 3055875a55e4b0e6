// Stand-in for com.elamods, App's superclass (an injected Application wrapper): a plain Application that adds nothing.
package com;

import android.app.Application;

public class elamods extends Application {
    public elamods(int flags) {
        super();
    }
}
