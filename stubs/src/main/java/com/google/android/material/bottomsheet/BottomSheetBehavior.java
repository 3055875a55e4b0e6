// Stand-in for Material BottomSheetBehavior: its sheet state (2 = settling), which a posted settle step resets.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int state;
}
