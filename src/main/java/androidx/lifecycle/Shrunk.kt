// androidx.lifecycle 2.3.1 (lifecycle-common, -viewmodel, -livedata): shrunk names
package androidx.lifecycle

typealias f0 = ViewModel
typealias m = LifecycleObserver
typealias t<T> = MutableLiveData<T>
typealias v = OnLifecycleEvent

/** ViewModelProvider, with get(modelClass) as [a]. */
class h0(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : ViewModelProvider(owner, factory) {
    fun <T : ViewModel> a(modelClass: Class<T>): T = get(modelClass)
}
