/*
 * Deferred action on a video-detail binding. run reads the action code and calls setInputFocus on
 * the binding's BrowseViewModel: with the search input and true for action 2, and with null and
 * false for action 4. Any other code does nothing.
 */
package ui.click;

import app.binding.ActivityWebBinding;
import app.binding.VideoDetailBinding;

import app.browse.BrowseViewModel;

import java.util.Objects;

public final class CallbackRunnable implements Runnable {
    public final Tag listener;
    public final int action;

    public CallbackRunnable(Tag listener, int action){
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void run() {
        Tag listener = this.listener;
        int action = this.action;
        // Throws ClassCastException if the listener is not a VideoDetailBinding.
        ActivityWebBinding binding = (VideoDetailBinding) listener;
        // A null listener passes the cast but stops here with NullPointerException.
        Objects.requireNonNull(binding);
        if (action != 2) {
            if (action == 4) {
                BrowseViewModel viewModel = binding.viewModel;
                // A binding with no viewModel turns the action into a no-op.
                if (viewModel != null) {
                    viewModel.setInputFocus(null, false);
                }
            }
        } else {
            BrowseViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                viewModel.setInputFocus(binding.searchInput, true);
            }
        }
    }

    public interface Tag {}
}
