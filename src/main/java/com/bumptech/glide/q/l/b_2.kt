// Glide 4.15.1 (com.github.bumptech.glide:glide): request.transition.Transition
package com.bumptech.glide.q.l

typealias b_2<R> = com.bumptech.glide.request.transition.Transition<R>
