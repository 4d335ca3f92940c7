// Stand-in for Aliyun live pusher AlivcPreviewDisplayMode (preview scaling).
package com.alivc.live.pusher;

public enum AlivcPreviewDisplayMode {
    ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL
}
