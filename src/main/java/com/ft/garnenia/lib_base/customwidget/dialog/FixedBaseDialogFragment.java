/*
 * Shows and dismisses this DialogFragment without throwing once the FragmentManager has saved its
 * state. show returns silently in that case; otherwise it sets DialogFragment's private shown and
 * dismissed flags by reflection and adds itself in its own transaction. dismiss always takes the
 * path that allows state loss. showFromContext and showDialog both end in show, with a fixed tag.
 */
package com.ft.garnenia.lib_base.customwidget.dialog;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

/**
 * 自定义DialogFragment，避免在onSaveInstanceState之后显示或关闭时抛出IllegalStateException
 */
public class FixedBaseDialogFragment extends DialogFragment {

    public void showFromContext(Context context){
        // Any other context has no support FragmentManager, so the call quietly does nothing.
        if(context instanceof FragmentActivity){
            showDialog(((FragmentActivity) context).getSupportFragmentManager());
        }
    }

    public void showDialog(FragmentManager mgr) {
        show(mgr, "FixedBaseDialogFragment");
    }

    @Override
    public void dismiss() {
        // A regular dismiss commits its removal and can throw after onSaveInstanceState; this
        // variant allows the state loss instead.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 状态已保存时不再显示
        if (manager.isStateSaved()) {
            return;
        } else {
            Field dismissed;
            Field shown;
            try{
                // These are the flags DialogFragment's own show sets, so its later dismiss logic
                // sees the dialog as shown by itself. If the lookup fails, the exception is only
                // printed and the add still runs.
                dismissed=DialogFragment.class.getDeclaredField("mDismissed");
                shown=DialogFragment.class.getDeclaredField("mShownByMe");
                dismissed.setAccessible(true);
                shown.setAccessible(true);
                dismissed.setBoolean(this,false);
                shown.setBoolean(this,true);
            }catch (Exception e){
                e.printStackTrace();
            }

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // A plain commit cannot hit the saved-state error here, because that case returned
            // above.
            ft.commit();
        }

    }

}
