/*
 * Adapts a device auth agent to an MSL client interface, keeping no state besides the agent
 * reference. Each override forwards to the agent, or to the object returned by the agent's
 * Request$ResourceLocationType(). Context always comes from
 * agent.NoConnectionError().JSONException(). AuthFailureError builds a result flagged by whether
 * the environment for that context is TEST. values() gets its result by reflection and rethrows
 * any failure unchecked.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewConfiguration;

import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent;

public final class DeviceAuthMslAdapter implements com.netflix.msl.client.e.NoConnectionError {

    /**
    * The agent.
    */
   private final DeviceAuthAgent deviceAuthAgent;

   /**
    * Create a new device auth MSL adapter.
    *
    * @param deviceAuthAgent device auth agent
    */
   public DeviceAuthMslAdapter(final DeviceAuthAgent deviceAuthAgent) {
       this.deviceAuthAgent = deviceAuthAgent;
   }

   /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#AuthFailureError()
    */
   @Override
   public com.netflix.msl.client.e.ParseError AuthFailureError() {
       // The context is fetched again on every call rather than cached, so it follows whatever the
       // agent currently holds.
       final Context context = deviceAuthAgent.NoConnectionError().JSONException();
       // True only when the lookup for this context equals TEST; every other value gives false.
       final boolean isTest = com.netflix.games.ParseError.NetworkError(context)
               == com.netflix.mediaclient.service.deviceauth.JSONException.TEST;
       return new com.netflix.msl.client.e.ParseError(ServerError.AuthFailureError(isTest), null);
   }

   /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#JSONException()
    */
   @Override
   public String JSONException() {
       // Two getters (this one and ParseError, NetworkError, valueOf below) read from the object
       // the agent returns from Request$ResourceLocationType(), not from the agent itself.
       return deviceAuthAgent.Request$ResourceLocationType().Request();
   }

   /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#NoConnectionError()
    */
   @Override
   public Context NoConnectionError() {
       return deviceAuthAgent.NoConnectionError().JSONException();
   }

   /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#JSONException(java.lang.String)
    */
   @Override
   public void JSONException(final String value) {
       // The value is passed straight through; the adapter performs no validation.
       deviceAuthAgent.AuthFailureError(value);
   }

   /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#AuthFailureError(java.lang.String)
    */
   @Override
   public void AuthFailureError(final String esn) {
       deviceAuthAgent.NoConnectionError(esn);
   }

    /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#Request$ResourceLocationType()
    */
   @Override
   public boolean Request$ResourceLocationType() {
       return deviceAuthAgent.Request();
   }

   /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#Request()
    */
   @Override
   public String Request() {
       return deviceAuthAgent.valueOf();
   }

   /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#ParseError()
    */
   @Override
   public String ParseError() {
       return deviceAuthAgent.Request$ResourceLocationType().valueOf();
   }

   /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#NetworkError()
    */
   @Override
   public String NetworkError() {
       return deviceAuthAgent.Request$ResourceLocationType().ServerError();
   }

   /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#valueOf()
    */
   @Override
   public byte[] valueOf() {
       return deviceAuthAgent.Request$ResourceLocationType().NoConnectionError();
   }

   /* (non-Javadoc)
    * @see com.netflix.msl.client.e.NoConnectionError#values()
    */
   @Override
   public com.netflix.msl.e.AuthFailureError values() {
       // The outer try funnels every throwable into sneakyThrow, so the method can propagate
       // checked exceptions without declaring them.
       try {
           final Context context = deviceAuthAgent.NoConnectionError().JSONException();
           try {
               // The single-element array matches the one Context parameter of the looked-up
               // method. invoke gets a null receiver because that method is static.
               final Object[] args = {context};
               // Load the class at runtime and call its static JSONException(Context) method.
               return (com.netflix.msl.e.AuthFailureError) ((Class) com.netflix.mediaclient.c.valueOf.JSONException(75
                       - (ViewConfiguration.getScrollBarSize() >> 8),
                       (ViewConfiguration.getPressedStateDuration() >> 16) + 40,
                       (char) (-16777216 - Color.rgb(0, 0, 0)))).getMethod("JSONException", Context.class)
                       .invoke(null, args);
           } catch (Throwable th) {
               // Reflection wraps exceptions thrown by the invoked method in
               // InvocationTargetException, so unwrapping the cause rethrows the original. A
               // throwable with no cause, such as a failed lookup, is rethrown as is.
               Throwable cause = th.getCause();
               if (cause != null) {
                   throw cause;
               }
               throw th;
           }
       } catch (Throwable throwable) {
           throw sneakyThrow(throwable);
       }
   }

   /**
    * Rethrows the given throwable without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
       // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
       // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
       // compiler treats the path as ended.
       throw (T) throwable;
   }

}
