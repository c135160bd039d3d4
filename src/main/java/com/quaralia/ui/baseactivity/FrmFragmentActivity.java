/*
 * Hosts any fragment named by class in the launching intent. go packs the class name and an
 * optional argument bundle into extras. onCreate hides the nav bar, instantiates that class by
 * reflection and adds it to the base content container.
 */
package com.quaralia.ui.baseactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quaralia.core.structure.R;

import unnamed.Logger;

public class FrmFragmentActivity extends FrmBaseActivity {

    public static void go(Context context, Class<?> frag) {
        go(context, frag, null);
    }

    public static void go(Context context, Class<?> frag, Bundle data) {
        Intent intent = new Intent(context, FrmFragmentActivity.class);
        intent.putExtra("fragment", frag.getName());
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageControl.getNavBar().hide();
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState != null)
            return;

        try {
            String fragName = getIntent().getStringExtra("fragment");
            Bundle fragData = getIntent().getBundleExtra("data");
            if (!TextUtils.isEmpty(fragName)) {
                Fragment fragment;
                // Reflection needs an accessible no-argument constructor; otherwise the exception
                // is logged and the page stays empty.
                fragment = (Fragment) (Class.forName(fragName).newInstance());
                if (fragData != null)
                    fragment.setArguments(fragData);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.baseContent, fragment);
                fragmentTransaction.commit();
            } else {
                // Logged when the intent carries no fragment name.
                Logger.log(() -> fragName + "未找到");
            }
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
