package ma.gov.men.massar.data.rest;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

import k.d.a.q.a;

import org.jetbrains.annotations.NotNull;

import app.core.main.base.data.network.HttpClientProvider;

public class UnsafeOkHttpGlideModule extends a {


    @Override
    public void b(@NotNull Context context, @NotNull Glide glide, Registry registry) {
        // The loader factory wraps the client returned by HttpClientProvider.getClient(), so
        // GlideUrl image loads to InputStream use that shared client.
        registry.r(
                GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpClientProvider.getClient()));
    }
}
