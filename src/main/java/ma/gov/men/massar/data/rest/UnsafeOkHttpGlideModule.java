package ma.gov.men.massar.data.rest;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import app.data.service.RetrofitClient;

@GlideModule
public class UnsafeOkHttpGlideModule extends AppGlideModule {


    @Override
    public void registerComponents(@NotNull Context context, @NotNull Glide glide, Registry registry) {
        // The loader factory wraps the client held in RetrofitClient.httpClient, so
        // GlideUrl image loads to InputStream use that shared client.
        registry.replace(
                GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(RetrofitClient.httpClient));
    }
}
