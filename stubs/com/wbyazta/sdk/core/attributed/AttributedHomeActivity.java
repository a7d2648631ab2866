// Stand-in for the com.wbyazta ad SDK, not its code: it serves no ad.
// A plain, empty activity in place of the SDK's home for attributed users.
package com.wbyazta.sdk.core.attributed;

import androidx.appcompat.app.AppCompatActivity;

public final class AttributedHomeActivity extends AppCompatActivity {
}
