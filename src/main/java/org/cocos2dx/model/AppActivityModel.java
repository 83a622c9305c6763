/*
 * Asks the server through GameApi whether this package may start and, if it may not, blocks play
 * with an exit dialog that cannot be dismissed. The lookup runs asynchronously, and its result
 * arrives on the main thread, where showDialog builds the dialog.
 */
package org.cocos2dx.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.junfeng.zuma.R;
import com.lanlalin.common.b.f;

import org.cocos2dx.entity.GameInfo;
import org.cocos2dx.web.GameApi;

public class AppActivityModel {

    private static final String TAG = AppActivityModel.class.getSimpleName();
    private AlertDialog.Builder builder;

    // Asks the server whether this package may enter the game; otherwise shows a blocking exit dialog.
    public void isAgreeEnterGame(Context context)
    {
        GameApi.getChestBoxInfo(context, "com.junfeng.zuma", new f<GameInfo>() {
            @Override
            public void a(GameInfo gameInfo) {
               if (gameInfo.isAgreeEnterGame())
               {
                   Log.d(TAG, "Agree");
               }
               else
               {
                   // The passed context must be an Activity, because the dialog's exit button
                   // casts it in order to finish it.
                   showDialog(context);
                   Log.d(TAG, "Not Agree");
               }
            }
        });
    }

    private void showDialog(Context context)
    {
        // Not cancelable, so back presses or taps outside cannot dismiss it, and exiting is the
        // only way out.
        builder = new AlertDialog.Builder(context)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(context.getString(R.string.dialog_detail))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.dialog_exit), (dialog, which) -> ((Activity)context).finish());
        builder.create().show();
    }
}
