// Glide 4.15.1 (com.github.bumptech.glide:glide): request.target.CustomTarget
package com.bumptech.glide.q.k

typealias c_2<T> = com.bumptech.glide.request.target.CustomTarget<T>
