package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the Android data binding runtime (not served by any registry): finds the binding of
 * a layout through the app's generated mapper, {package}.DataBinderMapperImpl, and the mappers it
 * depends on.
 */
public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        String name = root.getContext().getPackageName() + ".DataBinderMapperImpl";
        try {
            return bind((DataBinderMapper) Class.forName(name).newInstance(), component, root, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data binding mapper " + name, e);
        }
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding != null) break;
            binding = bind(dependency, component, root, layoutId);
        }
        return binding;
    }
}
