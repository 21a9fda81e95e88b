/*
 * Walks every layout in R.layout, keeps only those the generated data-binding mapper knows,
 * inflates each through DataBindingUtil and checks the binding class name derived from the layout
 * name. The total must be exactly 36, so adding or removing a bound layout changes this number.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import com.w3e.core.newsapp.DataBinderMapperImpl;
import com.w3e.core.newsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/** Every layout the mapper names inflates through DataBindingUtil and binds to its own class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingClass() throws Exception {
        // The app theme is wrapped around the application context so that theme attributes used in
        // the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper answers 0 for a tag it does not know, which marks a layout without data
            // binding.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            // With no parent and attachToParent false, each layout is inflated on its own.
            // executePendingBindings then runs its binding expressions at once, so a broken
            // expression fails here.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            binding.executePendingBindings();
            // Each underscore-separated part is capitalized and joined, so activity_congratulate
            // becomes ActivityCongratulate and the expected class is
            // ActivityCongratulateBindingImpl.
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            mapped++;
        }
        assertEquals(36, mapped);
    }
}
