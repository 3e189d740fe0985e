package com.netflix.nfgsdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void stringResourceLoads() {
        assertEquals("OK", RuntimeEnvironment.getApplication().getString(R.string.label_ok));
    }
}
