// Stand-in for Aliyun live pusher AlivcLivePushError (an error passed to the error listener).
package com.alivc.live.pusher;

public class AlivcLivePushError {
}
