package com.wy.fc.main.api;

import com.wy.fc.base.http.BaseResult;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * Endpoints of the main (splash) module.
 */
public interface ApiService {
    /**
     * Whether a splash ad may be shown on this launch.
     */
    @GET("api/v1/home/ggIsOpen")
    Observable<BaseResult<Boolean>> ggIsOpen();
}
