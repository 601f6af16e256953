/*
 * A concrete request builder that adds nothing to RequestBuilder's lifecycle handling.
 */
package com.quararen.renovace2.request;

public class BodyRequestBuilder extends RequestBuilder<BodyRequestBuilder> {
    ;

    public BodyRequestBuilder(){
        super();
    }
}
