// Replaces the class that the data-binding compiler generates into the app (the build runs no
// data-binding compiler). DataBindingUtil creates it in its static initialiser.
package androidx.databinding;

/**
 * Merges the app's mapper; addMapper also adds the mappers it names in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renralia.zsgy.DataBinderMapperImpl());
    }
}
