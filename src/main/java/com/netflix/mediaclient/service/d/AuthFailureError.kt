package com.netflix.mediaclient.service.d

import android.content.Context
import com.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.EventSender
import com.netflix.mediaclient.service.msl.volley.MSLHttpStack

/**
 * The Volley network of the network agent's queue: performs each request over the MSL HTTP stack,
 * which answers MSL requests through the MSL client and sends the others as they are.
 */
class AuthFailureError(context: Context, stack: MSLHttpStack) : BasicNetwork(stack), EventSender
