package floatwindow;

import com.uf.commonlibrary.widget.ball.FloatingMagnetView;

/**
 * Told when the floating button of FloatWindowManager is tapped or taken off the screen.
 */
public interface FloatWindowListener {

    void onRemove(FloatingMagnetView view);

    void onClick(FloatingMagnetView view);
}
