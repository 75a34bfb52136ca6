/*
 * Inflates every layout known to the generated DataBinderMapperImpl and checks two things: each
 * yields its own binding class, and every public view or nested-binding field is set. Layouts are
 * listed by reflection over R.layout. Those the mapper does not know are skipped, and the count of
 * mapped ones is pinned.
 */
package com.tx.echain.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.tx.echain.DataBinderMapperImpl;
import com.tx.echain.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MappedLayoutsTest {

    @Test
    public void everyMappedLayoutBindsItsOwnClassWithAllViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflating under the app theme lets theme attributes in the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper is asked for the tag layout/<name>_0; a result of 0 means it has no entry
            // for that layout.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            // A detached FrameLayout parent gives the root its layout params without attaching the
            // view.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null),
                    new FrameLayout(context), false);
            // The generated class must be the camel-cased name plus BindingImpl; for example,
            // fragment_cg_mine must give FragmentCgMineBindingImpl.
            assertEquals(name, camelCase(name) + "BindingImpl", binding.getClass().getSimpleName());
            // The public view fields are declared on the superclass, the plain Binding class, so
            // that class is scanned rather than the Impl; each must be non-null after inflation.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (view && Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Pins the number of mapped layouts, so adding or removing a bound layout fails here until
        // the number is updated.
        assertEquals(92, mapped);
    }

    /**
     * Upper-cases the first letter of each underscore-separated part, so item_order becomes
     * ItemOrder; an empty part, from a doubled or leading underscore, would make charAt(0) throw.
     */
    private static String camelCase(String name) {
        StringBuilder result = new StringBuilder();
        for (String part : name.split("_")) {
            result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return result.toString();
    }
}
