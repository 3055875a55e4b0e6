// Stand-in for Material BottomSheetBehavior: its sheet state (obfuscated p; 2 = settling), which a posted settle step resets.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int p;
}
