package androidx.databinding;

/**
 * The app's mapper glue, which a data-binding build generates: DataBindingUtil instantiates it and
 * asks it for every binding; it hands each layout on to the app's mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quabebex.phonecloneapp.phonetransfer.DataBinderMapperImpl());
    }
}
