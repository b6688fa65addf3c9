/*
 * Callback that passes a web service response to its caller as a single string.
 */
package com.aldalor.saahebmatka.webservice;

public interface WebServiceListener {

    void onResponse(String response);

}
