/*
 * Schedules network calls. Asynchronous calls wait in a ready queue and move to a running queue
 * when both a global limit and a per-host limit allow it. Synchronous calls are only tracked.
 * enqueue and finish both call promoteAndExecute. It promotes ready calls under the dispatcher
 * lock and then submits them to the thread pool outside the lock. When a finish leaves nothing
 * running, the idle callback runs.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 *
 * 作用 :<dispatcher 请求的派遣者>
 *
 */
public final class Dispatcher {
    /**
     * 最大的并发执行的请求数量
     */
    public int maxRequests = 64;
    /**
     * 每个主机最大请求数量
     */
    public int maxRequestsPerHost = 5;
    /**
     * 线程池
     */
    public @Nullable ExecutorService executorService;
    /**
     * 准备异步队列
     */
    public final Deque<RealCall.AsyncCall> readyAsyncCalls = new ArrayDeque< >();
    /**
     * 正在运行的异步队列
     */
    public final Deque<RealCall.AsyncCall> runningAsyncCalls = new ArrayDeque< >();
    /**
     * 正在运行的同步队列
     */
    public final Deque<RealCall> runningSyncCalls = new ArrayDeque< >();
    /**
     * 空闲时候的回调
     */
    public @Nullable Runnable idleCallback;

    /**
     * 添加同步任务到任务队列中
     */
    public synchronized void executed(RealCall call) {
        runningSyncCalls.add(call);
    }

    /**
     * 提供 OkHttp 默认的线程池
     */
    public synchronized ExecutorService executorService() {
        if (executorService == null) {
            // With no core threads, an unbounded maximum and a SynchronousQueue, each submit goes
            // to an idle thread or a new one, and idle threads end after 60 seconds. Concurrency
            // is capped by the limits here, not by the pool.
            executorService = new ThreadPoolExecutor(0 /* corePoolSize */, Integer.MAX_VALUE /* maximumPoolSize */, 60L /* keepAliveTime */,
                    TimeUnit.SECONDS,  new SynchronousQueue< Runnable >(),
                    Util.threadFactory("OkHttp Dispatcher", false));
        }
        return executorService;
    }

    /**
     * 异步加入任务队列：先加入准备队列，然后尝试执行
     */
    public void enqueue(RealCall.AsyncCall call) {
        synchronized (this) {
            readyAsyncCalls.add(call);

            // Mutate the AsyncCall so that it shares the AtomicInteger of an existing running call to
            // the same host.
            if (!call.get().forWebSocket) {
                // Reuses the per-host counter of another call to the same host, so callsPerHost
                // counts every such call through one shared AtomicInteger.
                RealCall.AsyncCall existingCall = findExistingCallWithHost(call.host());
                if (existingCall != null) call.reuseCallsPerHostFrom(existingCall);
            }
        }
        promoteAndExecute();
    }

    /**
     * 查找同一主机的已有调用，先查运行队列，再查准备队列
     */
    public final @Nullable
    RealCall.AsyncCall findExistingCallWithHost(String host) {
        // Running calls are checked first, so a new call preferably shares a counter that is
        // already in use.
        for (RealCall.AsyncCall existingCall : runningAsyncCalls) {
            if (existingCall.host().equals(host)) return existingCall;
        }
        for (RealCall.AsyncCall existingCall : readyAsyncCalls) {
            if (existingCall.host().equals(host)) return existingCall;
        }
        return null;
    }

    /**
     * 将可执行的调用从准备队列移到运行队列并提交到线程池，返回是否仍有调用在运行
     */
    public final boolean promoteAndExecute() {
        List<RealCall.AsyncCall> executableCalls = new ArrayList< >();
        boolean isRunning;
        synchronized (this) {
            for (Iterator< RealCall.AsyncCall > i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                RealCall.AsyncCall asyncCall = i.next();
                //判断正在运行位置大小是否到达上限
                if (runningAsyncCalls.size() >= maxRequests) break;
                //判断已存在的请求是否到达最大阈值
                if (asyncCall.callsPerHost().get() >= maxRequestsPerHost) continue;

                i.remove();
                // The host counter is raised while the lock is still held, so later calls in this
                // same scan see the slot as taken.
                asyncCall.callsPerHost().incrementAndGet();
                executableCalls.add(asyncCall);
                runningAsyncCalls.add(asyncCall);
            }
            isRunning = runningCallsCount() > 0;
        }
        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            RealCall.AsyncCall asyncCall = executableCalls.get(i);
            // Calls are submitted outside the lock so that pool work never runs while the
            // dispatcher is locked.
            asyncCall.executeOn(executorService());
        }
        return isRunning;
    }

    /**
     * Returns the number of running calls.
     */
    public synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }

    public final <T> void finish(Deque<T> calls, T call) {
        Runnable idleCallback;
        synchronized (this) {
            // Finishing a call that is not in the given queue, for example finishing it twice,
            // throws AssertionError.
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
            // The callback is read under the lock and run after it is released.
            idleCallback = this.idleCallback;
        }

        boolean isRunning = promoteAndExecute();

        // The idle callback runs only when promotion leaves no async or sync call running.
        if (!isRunning && idleCallback != null) {
            idleCallback.run();
        }
    }

    /**
     * 异步调用结束：减少主机计数并移出运行队列
     */
    public void finishAsyncCall(RealCall.AsyncCall call) {
        // The host slot is freed before finish promotes, so a waiting call to the same host can
        // start in that same pass.
        call.callsPerHost().decrementAndGet();
        finish(runningAsyncCalls, call);
    }

    public void finishSyncCall(RealCall call) {
        finish(runningSyncCalls, call);
    }


}
