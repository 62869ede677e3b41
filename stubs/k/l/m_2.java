// Stand-in for AndroidX data binding's ObservableList under its shrunk name k.l.m_2: the real interface is databinding-common's androidx.databinding.ObservableList.
package k.l;

import androidx.databinding.ObservableList;

public interface m_2<T> extends ObservableList<T> {
}
