// Stand-in for the Umeng update service, which can't be had here: it finds no update.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }
}
