/*
 * Registers the app module's generated mapper as this merged binding mapper's delegate.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.or.tormetra.digitalmembercard.DataBinderMapperImpl());
  }
}
