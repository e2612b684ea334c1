package com.evlato.teachers.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.evlato.teachers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every layout of the app inflates, and each bound one binds to its binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> unbound = Arrays.asList("empty_view", "dialog_person_qr_code");
        String[] files = new File("src/main/res/layout").list();
        assertEquals(76, files.length);
        for (String file : files) {
            String name = file.replace(".xml", "");
            View root = inflater.inflate(R.layout.class.getField(name).getInt(null), null);
            if (!unbound.contains(name)) {
                ViewDataBinding binding = DataBindingUtil.bind(root);
                assertNotNull(name, binding);
                binding.executePendingBindings();
            }
        }
    }
}
