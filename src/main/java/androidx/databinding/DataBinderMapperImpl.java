/*
 * Builds a merged binding mapper that delegates to the app module's generated mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dravelix.inquiry.DataBinderMapperImpl());
    }
}
