/*
 * Binding adapters let layout XML control a DrawerLayout's start-side drawer: one attribute opens
 * or closes it, one locks or unlocks it, and one registers a drawer listener.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.bindadapter;

import android.view.Gravity;

import androidx.databinding.BindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerBindingAdapter {

    @BindingAdapter(value = {"isOpenDrawer"})
    public static void openDrawer(DrawerLayout drawerLayout, boolean isOpenDrawer) {
        // A true value opens the drawer only if it is not already open, so an open drawer is left
        // alone; a false value closes it whatever its state.
        if (isOpenDrawer && !drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START);
        } else if (!isOpenDrawer) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    @BindingAdapter(value = {"allowDrawerOpen"})
    public static void allowDrawerOpen(DrawerLayout drawerLayout, boolean allowDrawerOpen) {
        // False locks the drawer closed so the user cannot swipe it open; true unlocks it.
        drawerLayout.setDrawerLockMode(allowDrawerOpen ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @BindingAdapter(value = {"listenDrawerState"})
    public static void listenDrawerState(DrawerLayout drawerLayout, DrawerLayout.SimpleDrawerListener listener) {
        drawerLayout.addDrawerListener(listener);
    }

}
