package com.quarato.achieve.ui.attribute;

import com.quarato.achieve.ui.base.CircularOverlayActivity;

public class AttributeActivity extends CircularOverlayActivity {
}
