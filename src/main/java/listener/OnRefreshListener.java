package listener;

import com.liaoinstan.springview.widget.SpringView;

/**
 * What a pull-to-refresh list does when it is pulled (a SpringView listener).
 */
public interface OnRefreshListener extends SpringView.OnFreshListener {
}
