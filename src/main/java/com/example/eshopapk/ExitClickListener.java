/*
 * Shows an exit dialog's "yes" handler, which ends the app's whole process rather than just
 * closing the activity.
 */
package com.example.eshopapk;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    
    final MainActivity activity;
    
    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
         android.os.Process.killProcess(android.os.Process.myPid());    //结束当前进程
    }
    
}
