// RxJava 2.2.21 (io.reactivex.rxjava2:rxjava): io.reactivex Observable and Observer
package d.a

typealias l<T> = io.reactivex.Observable<T>
typealias s<T> = io.reactivex.Observer<T>
