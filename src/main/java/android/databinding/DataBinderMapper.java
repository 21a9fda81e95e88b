package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fills what the data binding runtime 1.3.1 lacks: the data binding compiler generates this class
 * inside each app, and DataBindingUtil creates a plain instance of it. That plain instance asks
 * the app's mapper and every mapper it depends on, in turn; the first answer that is not null or
 * 0 wins. The mappers themselves are subclasses that override the lookups.
 */
public class DataBinderMapper {
    /**
     * The app's minSdkVersion. ViewDataBinding reads it to choose how a binding is kept on its root
     * view (a tag id from 14 on).
     */
    static final int TARGET_MIN_SDK = 21;

    /**
     * Built on first use, and left empty in subclasses, so constructing a mapper never constructs
     * another.
     */
    private List<DataBinderMapper> mMappers;

    public DataBinderMapper() {
    }

    private synchronized List<DataBinderMapper> mappers() {
        if (mMappers == null) {
            mMappers = new ArrayList<DataBinderMapper>();
            if (getClass() == DataBinderMapper.class) {
                collect(new com.w3e.core.newsapp.DataBinderMapperImpl(), mMappers, new HashSet<Class<?>>());
            }
        }
        return mMappers;
    }

    private static void collect(DataBinderMapper mapper, List<DataBinderMapper> mappers, Set<Class<?>> seen) {
        if (seen.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                collect(dependency, mappers, seen);
            }
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /**
     * The mappers of the libraries this mapper's module uses; the plain instance asks them too.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
