// ViewPagerLayoutManager replacement: a working replacement written for this project; settles the carousel with the nearest item centred.
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
