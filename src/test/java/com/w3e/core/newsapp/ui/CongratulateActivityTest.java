/*
 * Starts CongratulateActivity and checks that its content view came from data binding and that it
 * makes the status bar transparent. It then advances the main looper's clock to show that the
 * activity closes itself between 900 and 1100 milliseconds after starting.
 */
package com.w3e.core.newsapp.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.w3e.core.newsapp.databinding.ActivityCongratulateBinding;
import com.w3e.core.newsapp.ui.congratulatepopup.CongratulateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CongratulateActivityTest {

    @Test
    public void opensThroughItsBindingAndClosesAfterASecond() {
        CongratulateActivity activity = Robolectric.buildActivity(CongratulateActivity.class).setup().get();
        // The first child of the content frame is the layout's root, and getBinding only finds a
        // binding on a root that data binding inflated.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(root) instanceof ActivityCongratulateBinding);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        // idleFor moves the looper's clock forward and runs whatever falls due. After 900 ms the
        // close must not have run yet; after 200 more, 1100 in all, it must have.
        shadowOf(Looper.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
