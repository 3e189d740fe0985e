package com.netflix.mediaclient.ui

import androidx.fragment.app.Fragment

/** Base of the SDK's screen fragments. */
abstract class NetflixFragment : Fragment()
