// androidx.lifecycle 2.3.1 (lifecycle-viewmodel-ktx): ViewModel.viewModelScope
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class g0 {
    private g0() {
    }

    /** getViewModelScope(viewModel) */
    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
