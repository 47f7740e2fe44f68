package com.fendadex.microid.coreapi.model;

/**
 * A JsonModel with no fields, so it serialises to an empty JSON object.
 */
public class CancellationPolicy extends JsonModel {
}
