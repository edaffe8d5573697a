package androidx.databinding;

/**
 * What the data binding compiler makes for the app (DataBindingUtil creates it by this name): the
 * mappers of the modules that have bindings, here the intercom's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belletor.pttlib.DataBinderMapperImpl());
    }
}
