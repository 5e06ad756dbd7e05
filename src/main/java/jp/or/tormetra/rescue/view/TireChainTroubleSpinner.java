/*
 * Shows a placeholder in a spinner until the user picks an item. setAdapter wraps the given
 * adapter in a dynamic proxy and then uses reflection on AdapterView to set both the next and
 * current selected positions to -1. When the spinner later asks the proxy for the view at a
 * negative position, the proxy inflates custom_spinner and fills it with placeholderText or a
 * default string in the hint colour. Every other adapter call passes through to the wrapped
 * adapter unchanged.
 */
package jp.or.tormetra.rescue.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import jp.or.tormetra.digitalmembercard.R;

public class TireChainTroubleSpinner extends android.widget.Spinner {

    // 未選択時の表示文言。null の間はタイヤチェーンの既定文言を表示する
    private String placeholderText;

    /**
     * Applies the next time the placeholder view is built; null restores the default string.
     */
    public void setPlaceholderText(String text) {
        placeholderText = text;
    }

    public TireChainTroubleSpinner(Context context) {
        super(context);
    }

    public TireChainTroubleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TireChainTroubleSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(SpinnerAdapter adapter) {
        // The spinner only ever sees the wrapping proxy, and a null adapter stays null.
        super.setAdapter(newProxy(adapter));

        // This reset must come after super.setAdapter, which picks an initial position; setting
        // both positions to -1 leaves no item selected, so the placeholder is shown.
        try {
            java.lang.reflect.Method setNextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", Integer.TYPE);
            setNextSelectedPositionIntMethod.setAccessible(true);
            setNextSelectedPositionIntMethod.invoke(this, -1);

            java.lang.reflect.Method setSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", Integer.TYPE);
            setSelectedPositionIntMethod.setAccessible(true);
            setSelectedPositionIntMethod.invoke(this, -1);
        } catch (Exception ex) {
            // Any reflection failure, such as a method being absent, is rethrown from setAdapter
            // as an unchecked exception.
            throw new RuntimeException(ex);
        }
    }

    protected SpinnerAdapter newProxy(SpinnerAdapter adapter) {
        if (adapter == null) return null;

        // The proxy implements only SpinnerAdapter, so the spinner sees none of the wrapped
        // adapter's other interfaces.
        return (SpinnerAdapter) Proxy.newProxyInstance(
                adapter.getClass().getClassLoader(),
                new Class[]{SpinnerAdapter.class},
                new SpinnerAdapterProxy(adapter));
    }

    protected class SpinnerAdapterProxy implements InvocationHandler {
        protected SpinnerAdapter obj;
        protected Method getView;

        protected SpinnerAdapterProxy(SpinnerAdapter obj) {
            this.obj = obj;

            try {
                // Looked up once so that invoke can recognise getView calls by Method equality.
                this.getView = SpinnerAdapter.class.getMethod("getView", new Class[]{int.class, View.class, ViewGroup.class});
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                // The && keeps args from being read for other methods, where args can be null;
                // only getView with a negative position is diverted.
                return method.equals(getView) && (Integer)(args[0]) < 0
                        ? getView((int)(args[0]),(View)(args[1]),(ViewGroup)(args[2]))
                        : method.invoke(obj, args);
            } catch (InvocationTargetException ex) {
                // Unwrapping rethrows the adapter's own exception rather than the reflective
                // wrapper.
                throw ex.getTargetException();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }

        protected View getView(int position, View convertView, ViewGroup parent) throws IllegalAccessException {
            if (position < 0) {
                // A new view is inflated on each call without reusing convertView; the root of
                // custom_spinner must be a TextView or the cast fails.
                final TextView v = (TextView) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_spinner, parent, false);
                v.setText(placeholderText != null ? placeholderText : getContext().getString(R.string.rescue_tireChain_trouble_spinner_default));
                // The colour R.color.hint_default is resolved without a theme, because null is
                // passed as the theme.
                v.setTextColor(ResourcesCompat.getColor(
                        getResources(),
                        R.color.hint_default,
                        null
                ));
                return v;
            } else {
                return obj.getView(position, convertView, parent);
            }
        }
    }
}
